// Stand-in for the unserved Fast Android Networking library (com.androidnetworking), written for this project from its callers.
package com.androidnetworking.common;

/** Request priority. Kept for the callers' signatures; OkHttp's dispatcher runs calls in arrival order. */
public enum Priority { LOW, MEDIUM, HIGH, IMMEDIATE }
