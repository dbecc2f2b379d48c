/*
 * Plain data holder for one album or single video, filled field by field by AlbumParse from the
 * server JSON. Numeric flags such as needJump, pay and isEnd are stored as ints and read through
 * boolean helpers that test for exactly 1, so any other value, including 0 from a missing key,
 * means false. jsonString keeps the whole source object so the album can be rebuilt later, and
 * epsiodes is left null when the response carried no episodes array.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

import java.util.List;

/**
 * 专辑（或单个视频）信息及其剧集
 */
public class Album implements LetvBaseBean {

	private int id;
	private int aid;
	private String title;
	private String subTitle;
	private String icon;
	private String icon_2;
	/**
	 * The parser reads this with optDouble and narrows it to float, so a missing score reads 0.
	 */
	private float score;
	private int cid;
	private String year;
	private int count;
	/**
	 * Length in seconds; getTimeLengthString uses integer division, so 5459 seconds shows as 90
	 * minutes and the remainder is dropped.
	 */
	private long timeLength;
	private String director;
	private String area;
	private String actor;
	private String subcate;
	private String rcompany;
	private String ctime;
	private int type;
	private String albumtype;
	private String albumstyle;
	private int at;
	/**
	 * Price as a double, 0 when the key is missing, because the parser uses optDouble with a
	 * default of 0.
	 */
	private double singleprice;
	private int allowmonth;
	private String paydate;
	/**
	 * Kept as the raw int; isNeedJump treats only 1 as true.
	 */
	private int needJump;
	private int pay;
	private int isEnd;
	private String intro;
	private String language;
	private String style;
	private String url;
	/**
	 * Text of the whole JSON object this album was parsed from, which AlbumParse sets from
	 * data.toString() after all other fields.
	 */
	private String jsonString;
	/**
	 * Episodes in response order; this is null, not empty, when the response had no episodes
	 * array, so callers must check for null.
	 */
	private List<Episode> epsiodes;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIcon_2() {
		return icon_2;
	}

	public void setIcon_2(String icon_2) {
		this.icon_2 = icon_2;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public long getTimeLength() {
		return timeLength;
	}

	public void setTimeLength(long timeLength) {
		this.timeLength = timeLength;
	}

	/** 时长的显示形式：秒数 5400 显示为 "90分钟" */
	public String getTimeLengthString() {
		// Integer division truncates, so 119 seconds gives 1分钟 and anything under 60 gives 0分钟.
		return timeLength / 60 + "分钟";
	}

	public String getDirector() {
		return director;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getActor() {
		return actor;
	}

	public void setActor(String actor) {
		this.actor = actor;
	}

	public String getSubcate() {
		return subcate;
	}

	public void setSubcate(String subcate) {
		this.subcate = subcate;
	}

	public String getRcompany() {
		return rcompany;
	}

	public void setRcompany(String rcompany) {
		this.rcompany = rcompany;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getAlbumtype() {
		return albumtype;
	}

	public void setAlbumtype(String albumtype) {
		this.albumtype = albumtype;
	}

	public String getAlbumstyle() {
		return albumstyle;
	}

	public void setAlbumstyle(String albumstyle) {
		this.albumstyle = albumstyle;
	}

	public int getAt() {
		return at;
	}

	public void setAt(int at) {
		this.at = at;
	}

	public double getSingleprice() {
		return singleprice;
	}

	public void setSingleprice(double singleprice) {
		this.singleprice = singleprice;
	}

	public int getAllowmonth() {
		return allowmonth;
	}

	public void setAllowmonth(int allowmonth) {
		this.allowmonth = allowmonth;
	}

	public String getPaydate() {
		return paydate;
	}

	public void setPaydate(String paydate) {
		this.paydate = paydate;
	}

	public int getNeedJump() {
		return needJump;
	}

	public void setNeedJump(int needJump) {
		this.needJump = needJump;
	}

	/**
	 * Only 1 counts as true; 0, 2 or a negative value all return false.
	 */
	public boolean isNeedJump() {
		return needJump == 1;
	}

	public int getPay() {
		return pay;
	}

	public void setPay(int pay) {
		this.pay = pay;
	}

	/** 付费专辑：pay 为 1 */
	public boolean needPay() {
		return pay == 1;
	}

	/** 是否完结：isEnd 为 1 */
	public boolean isEnd() {
		return isEnd == 1;
	}

	public void setIsEnd(int isEnd) {
		this.isEnd = isEnd;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getJsonString() {
		return jsonString;
	}

	public void setJsonString(String jsonString) {
		this.jsonString = jsonString;
	}

	/**
	 * Hands back the same list object the parser stored, not a copy, so a caller that edits it
	 * changes the album.
	 */
	public List<Episode> getEpsiodes() {
		return epsiodes;
	}

	public void setEpsiodes(List<Episode> epsiodes) {
		this.epsiodes = epsiodes;
	}
}
