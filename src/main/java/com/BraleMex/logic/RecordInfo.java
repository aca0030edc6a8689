package com.BraleMex.logic;

import com.BraleMex.model.Subscriber;

/**
 * One entry of the exception list: a contact or group by its title and phone, the action for its
 * calls, and its save state.
 */
public final class RecordInfo implements Subscriber{
	private int id 			= 0;	
	private String name 	= "";
	private String phone		= "";
	private int mode			= 1; //1 - контакт, 2 - группа
	private int action		= 2;			//1 - не записывать, 2 - всегда записывать
	private int state       = RecordConstants.DEFAULT_GROUP;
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
	public final void setName(String name) {
		this.name = name;
	}
	@Override
	public final String getPhone() {
		return phone;
	}
	@Override
	public final void setPhone(String phone) {
		this.phone = phone;
	}
	@Override
	public final int getType() {
		return mode;
	}
	@Override
	public final void setType(int mode) {
		this.mode = mode;
	}
	@Override
	public final int getAction() {
		return action;
	}
	@Override
	public final void setAction(int action) {
		this.action = action;
	}
	@Override
	public final int getState() {
		return state;
	}
	@Override
	public final void setState(int state){
		this.state = state;
	}
	@Override
	public final Boolean isSelected() {
		return selected;
	}
	@Override
	public final void setSelected(Boolean selected) {
		this.selected = selected;	
	}
	@Override
	public final String toString() {
		// Filter text is matched against the name followed by the phone.
		return name + phone;
	}
}
