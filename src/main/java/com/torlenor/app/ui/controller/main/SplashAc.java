package com.torlenor.app.ui.controller.main;

/**
 * 启动和引导页
 */
public class SplashAc extends com.torlenor.news.ui.controller.main.SplashAc {

}
