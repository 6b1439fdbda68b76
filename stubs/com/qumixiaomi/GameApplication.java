/*
 * Stand-in for the sign-in and billing SDK's application class, which no registry serves. The
 * stand-in SDK needs no start-up of its own.
 */
package com.qumixiaomi;

import android.app.Application;

public class GameApplication extends Application {
}
