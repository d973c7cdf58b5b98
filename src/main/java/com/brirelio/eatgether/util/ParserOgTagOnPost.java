package com.brirelio.eatgether.util;

/**
 * Reads the Open Graph preview (image, title, description) of the link in a post's hyperlink text
 * on a new thread and hands it to the listener there.
 */
public class ParserOgTagOnPost extends ParserOgTagBase {

    public interface OgListener {
        void onOgParser(String url, String image, String title, String description);
    }

    private OgListener listener = null;

    public ParserOgTagOnPost(String input) {
        this.input = input;
    }

    public void setListener(OgListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(String url, String image, String title, String description) {
        if (listener != null) {
            listener.onOgParser(url, image, title, description);
        }
    }
}
