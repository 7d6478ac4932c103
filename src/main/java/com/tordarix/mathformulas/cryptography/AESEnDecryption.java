package com.tordarix.mathformulas.cryptography;

/**
 * The app hides its formula text from a reader: AES-encrypted, under a key kept in its database.
 * That text is not decoded in this project, and no decoder is written here: the method keeps the
 * signature that FormulaActivity.setData calls and always throws, so setData leaves the views as
 * the layout has them.
 */
public class AESEnDecryption {

    public static String decryptStrAndFromBase64(String ivStr, String keyStr, String enStr) throws Exception {
        throw new UnsupportedOperationException("The formula text is not decoded in this project");
    }
}
