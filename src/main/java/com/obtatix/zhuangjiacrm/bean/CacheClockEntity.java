/*
 * Plain mutable record for one cached clock-in entry: an id, three picture strings, a title, a
 * description, a creation time, a raw JSON string and a type. No method does more than read or
 * assign its field. The class has no annotations and does not implement Serializable.
 */
package com.obtatix.zhuangjiacrm.bean;

public class CacheClockEntity {
    /**
     * id
     */
    private Integer id;
    /**
     * 打卡图片
     */
    private String  clockPicfiles;
    /**
     * 群图片
     */
    private String  groupPicfiles;
    /**
     * Like the two picture fields above, this is a single String, so any joining of several files
     * into it is left to callers.
     */
    private String  featurePicfiles;
    /**
     * 标题
     */
    private String Title;
    /**
     * 描述
     */
    private String Content;
    /**
     * 生成时间
     */
    private String CreatTime;
    /**
     * json数据
     */
    private String JsonStr;

    /**
     * Free text; this class checks no allowed values.
     */
    private String Type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClockPicfiles() {
        return clockPicfiles;
    }

    public void setClockPicfiles(String clockPicfiles) {
        this.clockPicfiles = clockPicfiles;
    }

    public String getGroupPicfiles() {
        return groupPicfiles;
    }

    public void setGroupPicfiles(String groupPicfiles) {
        this.groupPicfiles = groupPicfiles;
    }

    public String getFeaturePicfiles() {
        return featurePicfiles;
    }

    public void setFeaturePicfiles(String featurePicfiles) {
        this.featurePicfiles = featurePicfiles;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        // The fields are capitalized and the parameters are lowercase, so the assignment needs no
        // "this". If a parameter were renamed to match its field, the setter would silently assign
        // the parameter to itself.
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreatTime() {
        return CreatTime;
    }

    public void setCreatTime(String creatTime) {
        CreatTime = creatTime;
    }

    public String getJsonStr() {
        return JsonStr;
    }

    public void setJsonStr(String jsonStr) {
        JsonStr = jsonStr;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
