package com.ixvera.musicpalace.bean;

/**
 * Answer of the top ad request, handed to MainPresenter.MainView as it is.
 */
public class AdInfoBean {
}
