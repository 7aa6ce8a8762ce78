/*
 * Row object for RESULT_CODE, which ResultCodeDao writes and reads one field at a time.
 */
package com.velmedex.project.db;

import java.io.Serializable;

/**
 * A stored record: a scan result or a made code, with its time and type.
 */
public class ResultCode implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until the entity is inserted. A null id lets SQLite pick the key, and the DAO then
     * copies the new row id back here.
     */
    private Long id;
    /**
     * Stored as plain text, not as a date type.
     */
    private String time;
    private String result;
    private String type;

    public ResultCode() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
