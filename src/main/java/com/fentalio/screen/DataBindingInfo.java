/*
 * Declares an empty public class with no fields or methods.
 */
package com.fentalio.screen;

public class DataBindingInfo {}
