/*
 * Fills the Open Graph preview fields of a chat message entity from the first URL-like word in its
 * text, fetching the page with Jsoup on a new thread. The entity passed to the constructor is
 * changed in place on that thread and then handed to the listener. When a listener is set, it is
 * called once at the end of every run, whether or not a URL was found or a fetch succeeded.
 */
package com.brirelio.eatgether.util;

import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ParserOgTagOnChatMsh implements Runnable {
    EntityChatMessage entity;
    OgListener listener;

    public interface OgListener {
        void onOgParser(EntityChatMessage entityChatMessage);
    }

    public ParserOgTagOnChatMsh(EntityChatMessage entity, OgListener listener) {
        this.entity = entity;
        this.listener = listener;
    }

    public void execute() {
        new Thread(this).start();
    }

    public void run() {
        try {
            String LOG_TAG = "og";
            // If reading or splitting the message throws, the outer catch logs it and the listener
            // still receives the unchanged entity.
            String[] wordArray = this.entity.getMessage().split("\\s");
            // Scans forwards and stops after the first URL-like word, so only that one is
            // fetched and all fields describe the same link.
            for (int i = 0; i < wordArray.length; i++) {
                String url;
                Matcher m = Pattern.compile("^(?:http(s)?:\\/\\/)?[\\w.-]+(?:\\.[\\w\\.-]+)+[\\w\\-\\._~:/?#\\[\\]@!\\$&'\\(\\)\\*\\+,;=.]+$").matcher(wordArray[i]);
                if (m.find()) {
                    LogHandler.LogE(LOG_TAG, "find : true");
                    url = m.group();
                    if (url.startsWith("(") && url.endsWith(")")) {
                        url = url.substring(1, url.length() - 1);
                    }
                    if (!(url == null || url.equals(""))) {
                        LogHandler.LogE(LOG_TAG, "url : " + url);
                        // The url is stored before any fetch, so the entity carries it even when
                        // no metadata is found.
                        this.entity.setOgUrl(url);
                        Document doc = null;
                        String image = null;
                        String description = null;
                        String title = null;
                        try {
                            doc = Jsoup.connect(url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url).get();
                        } catch (Exception e) {
                        }
                        if (doc == null) {
                            try {
                                doc = Jsoup.connect("https://www.google.com/search?q=" + URLEncoder.encode("\"" + url + "\"", "UTF-8")).get();
                            } catch (Exception e2) {
                            }
                        }
                        try {
                            // Each setter runs only for a non-empty value, so otherwise the entity
                            // keeps what it already held. If doc is null or a tag is missing, the
                            // lookup throws into its own catch. Only image, description and title
                            // are read here; the site name is not.
                            image = doc.select("meta[property=og:image]").first().attr("content");
                            if (!(image == null || image.equals(""))) {
                                this.entity.setImageUrl(image);
                                LogHandler.LogE(LOG_TAG, "image : " + image);
                            }
                        } catch (Exception e3) {
                        }
                        try {
                            description = doc.select("meta[property=og:description]").first().attr("content");
                            if (!(description == null || description.equals(""))) {
                                this.entity.setDescText(description);
                                LogHandler.LogE(LOG_TAG, "description : " + description);
                            }
                        } catch (Exception e4) {
                        }
                        try {
                            title = doc.select("meta[property=og:title]").first().attr("content");
                            if (!(title == null || title.equals(""))) {
                                this.entity.setTitleText(title);
                                LogHandler.LogE(LOG_TAG, "title : " + title);
                            }
                        } catch (Exception e5) {
                        }
                        break;
                    }
                } else {
                    LogHandler.LogE(LOG_TAG, "find : false");
                }
            }
        } catch (Exception e6) {
            LogHandler.LogE("run", e6);
        }
        // This sits after the try, so the listener fires even when an exception cut the scan
        // short.
        if (this.listener != null) {
            this.listener.onOgParser(this.entity);
        }
    }
}
