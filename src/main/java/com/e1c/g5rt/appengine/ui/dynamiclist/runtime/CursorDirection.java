/*
 * Chooses which end of the candidate rows a page keeps: FORWARD keeps the first rows and BACKWARD
 * the last.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.runtime;

public enum CursorDirection
{
    FORWARD, BACKWARD
}
