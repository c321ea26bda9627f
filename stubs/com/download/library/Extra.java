// Stand-in for com.download.library Extra, written from the app's callers.
package com.download.library;

/**
 * 一次下载的描述：地址、请求头里的 User-Agent、服务器给出的文件名描述、类型和长度
 */
public class Extra {

    String url;
    String userAgent;
    String contentDisposition;
    String mimetype;
    long contentLength;
}
