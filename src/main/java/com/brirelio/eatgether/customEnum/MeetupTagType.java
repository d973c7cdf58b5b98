/*
 * Eleven meetup tag categories, Dining first and Others last.
 */
package com.brirelio.eatgether.customEnum;

public enum MeetupTagType {
    Dining,
    Fitness,
    Party,
    Travel,
    Workshop,
    Game,
    Activity,
    Consultation,
    Business,
    Beauty,
    Others
}
