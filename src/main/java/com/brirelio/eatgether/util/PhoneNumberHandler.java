package com.brirelio.eatgether.util;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Phone numbers for the SMS sign-in.
 */
public class PhoneNumberHandler {

    /**
     * Parses an international number given as country calling code plus national number, with or
     * without a leading "+", e.g. "886912345678".
     */
    public static Phonenumber.PhoneNumber createI8nPhoneNumber(String number) throws NumberParseException {
        return PhoneNumberUtil.getInstance().parse(number.startsWith("+") ? number : "+" + number, null);
    }

    /**
     * The flag emoji of a two-letter region code: "TW" gives the flag of TW.
     */
    public static String isoCodeToEmojiFlag(String isoCode) {
        StringBuilder flag = new StringBuilder();
        for (char c : isoCode.toUpperCase().toCharArray()) {
            flag.appendCodePoint(0x1F1E6 + (c - 'A'));
        }
        return flag.toString();
    }
}
