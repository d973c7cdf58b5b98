/*
 * Finds a URL-like word in input, fetches that page with Jsoup, reads its Open Graph image,
 * description, title and site name, and reports them through the abstract onResult on a new
 * thread. Subclasses set input, implement onResult and call execute. Words are scanned from last
 * to first, and the scan ends at the first word that matches and yields a URL. If no word matches,
 * onResult is never called.
 */
package com.brirelio.eatgether.util;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class ParserOgTagBase implements Runnable {
    /**
     * An empty string splits into one empty word, which never matches, so no callback happens.
     */
    String input = "";

    public void execute() {
        new Thread(this).start();
    }

    public void run() {
        try {
            String LOG_TAG = "og";
            String[] wordArray = this.input.split("\\s");
            // Scanning from the end means that for "see example.com/menu or shop.example.org" the
            // word shop.example.org is the one fetched.
            for (int index = wordArray.length - 1; index >= 0; index--) {
                String url;
                // The pattern is anchored to the whole word and needs at least one dot between
                // name parts, so plain words such as "lunch" fail.
                Matcher m = Pattern.compile("^(?:http(s)?:\\/\\/)?[\\w.-]+(?:\\.[\\w\\.-]+)+[\\w\\-\\._~:/?#\\[\\]@!\\$&'\\(\\)\\*\\+,;=.]+$").matcher(wordArray[index]);
                if (m.find()) {
                    LogHandler.LogE(LOG_TAG, "find : true");
                    url = m.group();
                    if (url.startsWith("(") && url.endsWith(")")) {
                        url = url.substring(1, url.length() - 1);
                    }
                    if (!(url == null || url.equals(""))) {
                        LogHandler.LogE(LOG_TAG, "url : " + url);
                        Document doc = null;
                        String image = "";
                        String description = "";
                        String title = "";
                        String site_name = "";
                        try {
                            doc = Jsoup.connect(url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url).get();
                        } catch (Exception e) {
                        }
                        if (doc == null) {
                            try {
                                // If the direct fetch failed, the search results page for the
                                // quoted URL is fetched instead, and its meta tags are read in
                                // place of the site's.
                                doc = Jsoup.connect("https://www.google.com/search?q=" + URLEncoder.encode("\"" + url + "\"", "UTF-8")).get();
                            } catch (Exception e2) {
                            }
                        }
                        try {
                            // When both fetches failed, doc is null and every lookup throws into
                            // its own catch. A missing tag does the same, because first() then
                            // gives null. The field keeps "" and onResult still receives the url
                            // with empty strings.
                            String content = doc.select("meta[property=og:image]").first().attr("content");
                            if (!(content == null || content.equals(""))) {
                                image = content;
                            }
                            LogHandler.LogE(LOG_TAG, "image : " + content);
                        } catch (Exception e3) {
                        }
                        try {
                            String content = doc.select("meta[property=og:description]").first().attr("content");
                            if (!(content == null || content.equals(""))) {
                                description = content;
                            }
                            LogHandler.LogE(LOG_TAG, "description : " + content);
                        } catch (Exception e4) {
                        }
                        try {
                            String content = doc.select("meta[property=og:title]").first().attr("content");
                            if (!(content == null || content.equals(""))) {
                                title = content;
                            }
                            LogHandler.LogE(LOG_TAG, "title : " + content);
                        } catch (Exception e5) {
                        }
                        try {
                            String content = doc.select("meta[property=og:site_name]").first().attr("content");
                            if (!(content == null || content.equals(""))) {
                                site_name = content;
                            }
                            LogHandler.LogE(LOG_TAG, "siteName : " + content);
                        } catch (Exception e6) {
                        }
                        // The site name goes on its own line: "Fresh noodles" and "Shop" become
                        // "Fresh noodles\nShop". With no description the site name is used alone,
                        // and it may be empty.
                        if (!description.equals("")) {
                            description = description + "\n" + site_name;
                        } else {
                            description = site_name;
                        }
                        // onResult runs inside the outer try, so an exception it throws is logged
                        // rather than escaping the thread.
                        onResult(url, image, title, description);
                        return;
                    }
                } else {
                    LogHandler.LogE(LOG_TAG, "find : false");
                }
            }
        } catch (Exception e7) {
            LogHandler.LogE("run", e7);
        }
    }

    public abstract void onResult(String url, String image, String title, String description);
}
