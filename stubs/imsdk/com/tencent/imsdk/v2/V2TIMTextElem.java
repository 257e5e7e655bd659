// Stand-in for Tencent IM SDK's V2TIMTextElem, which the registry does not serve: the text of a text message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
