// Stand-in for the DCloud runtime's IWebview: the page that called a feature.
package io.dcloud.common.DHInterface;

public interface IWebview {
    /** Runs JavaScript in the page. */
    void evalJS(String js);
}
