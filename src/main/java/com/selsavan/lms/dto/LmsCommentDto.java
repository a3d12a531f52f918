package com.selsavan.lms.dto;

/**
 * One comment on a lecture or video, with its rating.
 */
public class LmsCommentDto {

    private String userName;
    private String doeStr;
    private String comment;
    private Double rating;

    public String getUserName() {
        return userName;
    }

    public String getDoeStr() {
        return doeStr;
    }

    public String getComment() {
        return comment;
    }

    public Double getRating() {
        return rating;
    }
}
