/*
 * Stores a calendar date (year, month, day) in the private preferences file named in the
 * constructor and compares a given date against it. isFirstData checks against the last date
 * written by setData; before any write, the defaults 2014/3/15 stand in.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

//定义游戏需要用的一些自定义的方法
public class GameTools {
	private  SharedPreferences peopleInformation;
	private  SharedPreferences.Editor informationEditor;
	public  GameTools(Context mainContext)
	{
		peopleInformation = mainContext.getSharedPreferences("love2048Information",Context.MODE_PRIVATE);
		// One editor is kept for the object's lifetime, and each setData call reuses it.
		informationEditor = peopleInformation.edit();
	}
	public void setData(int paramYear,int paramMonth,int paramMonthDay)//给键和值赋值
	{
		informationEditor.putInt("year", paramYear);
		informationEditor.putInt("month", paramMonth);
		informationEditor.putInt("monthDay", paramMonthDay);
		// commit writes synchronously, so a following isFirstData sees the new date.
		informationEditor.commit();//把数据写入文件
	}
	/**
	 * True only when the date is strictly later: with 2014/3/15 stored, 2014/3/16 gives true,
	 * while 2014/3/15 or 2014/2/28 give false.
	 */
	public boolean isFirstData(int paramYear,int paramMonth,int paramMonthDay)
	{
		//如果当前日期比上次存储的日期远，则返回真
		if(paramYear > peopleInformation.getInt("year", 2014)
				|| (paramYear == peopleInformation.getInt("year", 2014)
				&& (paramMonth > peopleInformation.getInt("month", 3)
				|| paramMonth == peopleInformation.getInt("month", 3) 
				&& (paramMonthDay > peopleInformation.getInt("monthDay", 15)))))
		{
			return true; 
		}
		else
		{
			return false; 
		}
	}
}
