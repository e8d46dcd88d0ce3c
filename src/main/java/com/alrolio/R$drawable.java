/*
 * Exposes one drawable resource ID, set when the class loads.
 */
package com.alrolio;

public final class R$drawable
{
    public static int notification;
    
    private R$drawable() {
    }
    
    static {
        R$drawable.notification = 2131232027;
    }
}
