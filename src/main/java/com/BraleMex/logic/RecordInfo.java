package com.BraleMex.logic;

import com.BraleMex.model.Subscriber;

/**
 * Implements Subscriber for the exception list by mapping fields onto the interface names.
 * setNumber sets name and setName sets path. getType and setDuration carry mode, getCount and
 * setStatus carry action, and getUnread and setType carry group. isBlocked and setSelected carry
 * the selection.
 */
public final class RecordInfo implements Subscriber{
	private int id 			= 0;	
	private String name 	= "";
	private String path		= "";
	private int mode			= 1; //1 - контакт, 2 - группа
	private int action		= 2;			//1 - не записывать, 2 - всегда записывать
	private int group       = RecordConstants.DEFAULT_GROUP;
	private Boolean selected = Boolean.valueOf(false);
	
	@Override
	public final int getId() {
		return id;
	}
	@Override
	public final void setId(int id) {
		this.id = id;
	}
	@Override
	public final String getName() {
		return name;
	}
	@Override
	public final void setNumber(String fileName) {
		this.name = fileName;
	}
	@Override
	public final String getPath() {
		return path;
	}
	@Override
	public final void setName(String name) {
		this.path = name;
	}
	@Override
	public final int getType() {
		return mode;
	}
	@Override
	public final void setDuration(int mode) {
		this.mode = mode;
	}
	@Override
	public final int getCount() {
		return action;
	}
	@Override
	public final void setStatus(int action) {
		this.action = action;
	}
	@Override
	public final int getUnread() {
		return group;
	}
	@Override
	public final void setType(int group){
		this.group = group;
	}
	@Override
	public final Boolean isBlocked() {
		return selected;
	}
	@Override
	public final void setSelected(Boolean selected) {
		this.selected = selected;	
	}
	@Override
	public final String toString() {
		// Filter text is matched against the name followed by the path.
		return name + path;
	}
}
