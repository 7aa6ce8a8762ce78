/*
 * Plain holder for one made code's data: nine nullable String fields, each with a getter and
 * setter, and no checks or links between them. A form sets only the fields its kind uses and
 * leaves the rest untouched.
 */
package com.velmedex.project.bean;

/**
 * What a made code holds; each form fills the fields of its kind and stores it as Gson JSON.
 */
public class Result {
    /**
     * Every field starts as null. A field that a form never sets stays null, and Gson by default
     * leaves null fields out of the JSON it writes.
     */
    private String name;
    private String phone;
    private String companyName;
    private String companyJob;
    private String address;
    private String email;
    private String url;
    private String content;
    private String theme;

    public String getName() {
        return name;
    }

    /**
     * Each setter stores the value exactly as given, with no trimming or emptiness check, so an
     * empty string stays empty instead of becoming null.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyJob() {
        return companyJob;
    }

    public void setCompanyJob(String companyJob) {
        this.companyJob = companyJob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
