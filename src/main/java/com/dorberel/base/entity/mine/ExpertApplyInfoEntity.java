/*
 * Status of an expert application as received, with status, remarks, reject, web_url, prohibit and
 * kf_wx_num all kept as raw strings; no code here interprets their values.
 */
package com.dorberel.base.entity.mine;

/**
 * 专家入驻申请信息
 */
public class ExpertApplyInfoEntity {

    private String status;
    private String remarks;
    private String reject;
    private String web_url;
    private String prohibit;
    private String kf_wx_num;

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReject() {
        return reject;
    }

    public String getWeb_url() {
        return web_url;
    }

    public String getProhibit() {
        return prohibit;
    }

    public String getKf_wx_num() {
        return kf_wx_num;
    }
}
