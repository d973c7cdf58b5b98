/*
 * Declares an empty class with no fields or methods, holding no data.
 */
package com.brirelio.eatgether.apiUtil.model;

public class Dailypoints {
}
