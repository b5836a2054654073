/*
 * Mutable holder for a consignee's address, name and phone, all as public fields.
 */
package com.video.whotok.shops.mode;

public class ConsigneeInfo { 
	
	public String userAddress;
	public String userName;
	public String userPhone;

	public ConsigneeInfo(){
		
	}
	
}
