/*
 * Declares a class that implements IActivity and adds no members of its own.
 */
package com.selvevik.game.api.tencent.proxy;

import com.selvevik.game.api.connector.IActivity;

public class LHActivityProxy implements IActivity {
}
