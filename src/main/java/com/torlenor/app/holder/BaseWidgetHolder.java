/*
 * Base for view holders: the constructor saves the context, builds the root view through the
 * subclass's initView, and tags that view with the holder itself.
 */
package com.torlenor.app.holder;

import android.content.Context;
import android.view.View;

/**
 * UI对象基类
 */
public abstract class BaseWidgetHolder <T> {

	protected Context mContext;
	protected View mRootView; //代表对应的UI对象

	public BaseWidgetHolder(Context context){
		mContext = context;
		mRootView = initView();
		mRootView.setTag(this);
	}

	/**
	 * 返回根View
	 */
	public View getRootView(){
		return mRootView;
	}


	/**
	 * 初始化布局
	 */
	public abstract View initView();
}
