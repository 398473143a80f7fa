package com.fentalio.screen.bean;

import android.databinding.BaseObservable;

/**
 * Base of the beans that layouts bind: their setters call notifyPropertyChanged with a BR id.
 */
public class BaseBean extends BaseObservable {
}
