package com.velmedex.project.bean;

/**
 * The ad/update server's answer: a code, its message and the record.
 */
public class AdTypeBean {
    private int code;
    private String msg;
    private Record data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Record getData() {
        return data;
    }

    public static class Record {
        /**
         * 更新包地址，为空时不提示更新
         */
        private String clickurl;

        public String getClickurl() {
            return clickurl;
        }
    }
}
