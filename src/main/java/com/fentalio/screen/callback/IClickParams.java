package com.fentalio.screen.callback;

/**
 * Click callback taking any number of string arguments, including none.
 */
public interface IClickParams {

    void clicking(String... params);
}
