/*
 * Response to an image upload: an int status code, a message and a nested Result with two picture
 * paths.
 */
package com.dorberel.base.entity;

/**
 * 上传图片接口的返回：code 为 600 且 result 不为空时成功
 */
public class UploadImageEntity {
    private int code;
    private String msg;
    private Result result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Result getResult() {
        return result;
    }

    /**
     * This field stays null unless the response carries a result object, so check it before
     * reading user_pic or pic.
     */
    public static class Result {
        private String user_pic;
        private String pic;

        public String getUser_pic() {
            return user_pic;
        }

        public String getPic() {
            return pic;
        }
    }
}
