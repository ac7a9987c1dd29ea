/*
 * Turns HTML into plain text by parsing it with Jsoup and joining every text node depth-first in
 * document order, with no separator between elements, so <p>a</p><p>b</p> gives ab.
 */
package com.app.remind.words.util;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public class HtmlUtils {

    /**
     * Nodes that are neither text nor have children add nothing.
     */
    private static String extractText(Node node) {
        if (node instanceof TextNode) {
            return ((TextNode) node).text();
        } else {
            // 如果节点是HTML标签，则递归处理其子节点
            StringBuffer result = new StringBuffer();
            List<Node> childNodes = node.childNodes();
            for (Node childNode : childNodes) {
                result.append(extractText(childNode));
            }
            return result.toString();
        }
    }

    public static String htmlToText(String html) {
        Document document = Jsoup.parse(html);
        return extractText(document);
    }

}
