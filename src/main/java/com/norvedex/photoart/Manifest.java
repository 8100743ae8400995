/*
 * Holds one custom permission name as a constant nested under permission.
 */
package com.norvedex.photoart;

public final class Manifest 
{
    public static final class permission {
        public static final String C2D_MESSAGE="com.norvedex.photoart.permission.C2D_MESSAGE";
    }
}
