/*
 * Plain mutable holder for six string fields that describe a station entry, set all together
 * through the constructor and changed one by one through setters. It has no no-arg constructor, so
 * every instance starts from explicit values, and it does no parsing or checking of them.
 */
package com.obnonex.roewe.v1.model;

public class FavoriteStationItemEntity {


	/**
	 * stationType : 0
	 * station : 灵石充电站
	 * instance : 460米
	 * roadType : 益阳大道与明超路辅路交汇
	 * send : 2个空闲
	 * set : 共有5个
	 */

	private String stationType;
	private String station;
	private String instance;
	private String roadType;
	private String send;
	private String set;

	/**
	 * All six parameters are Strings, so swapping two arguments still compiles and silently stores
	 * values in the wrong fields.
	 */
	public FavoriteStationItemEntity(String stationType, String station, String instance, String roadType, String send, String set) {
		this.stationType = stationType;
		this.station = station;
		this.instance = instance;
		this.roadType = roadType;
		this.send = send;
		this.set = set;
	}

	public String getStationType() {
		return stationType;
	}

	public void setStationType(String stationType) {
		this.stationType = stationType;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public String getInstance() {
		return instance;
	}

	public void setInstance(String instance) {
		this.instance = instance;
	}

	public String getRoadType() {
		return roadType;
	}

	public void setRoadType(String roadType) {
		this.roadType = roadType;
	}

	public String getSend() {
		return send;
	}

	public void setSend(String send) {
		this.send = send;
	}

	public String getSet() {
		return set;
	}

	public void setSet(String set) {
		this.set = set;
	}
}
