package com.fentalio.screen.callback;

/**
 * Two-action callback; implementers must supply both click1 and click2.
 */
public interface IClick {

    void click1();

    void click2();
}
