/*
 * Declares an empty model type that carries no state or behaviour.
 */
package com.brirelio.eatgether.adapter.Model;

public class Review {
}
