package com.fentalio.screen.callback;

import java.util.List;

/**
 * Callback receiving the whole list and clicked position, plus a second action.
 */
public interface IClickList<T> {

    void clicking(List<T> list, int pos);

    void click2();
}
