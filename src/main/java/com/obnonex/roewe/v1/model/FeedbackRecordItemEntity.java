/*
 * Mutable pair of strings for one feedback record, a content text and a date text, with no parsing
 * or checking.
 */
package com.obnonex.roewe.v1.model;

public class FeedbackRecordItemEntity {


	/**
	 * feeddackContent : 车内安全
	 * feedackData : 2020/11/11  18:31
	 */

	private String feeddackContent;
	private String feedackData;

	/**
	 * Both parameters are Strings, so passing them in the wrong order compiles and swaps content
	 * with date.
	 */
	public FeedbackRecordItemEntity(String feeddackContent, String feedackData) {
		this.feeddackContent = feeddackContent;
		this.feedackData = feedackData;
	}

	public String getFeeddackContent() {
		return feeddackContent;
	}

	public String getFeedackData() {
		return feedackData;
	}

	public void setFeeddackContent(String feeddackContent) {
		this.feeddackContent = feeddackContent;
	}

	public void setFeedackData(String feedackData) {
		this.feedackData = feedackData;
	}
}
