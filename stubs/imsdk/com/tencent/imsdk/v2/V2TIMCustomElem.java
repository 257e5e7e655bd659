// Stand-in for Tencent IM SDK's V2TIMCustomElem, which the registry does not serve: the payload of a custom message
// (data: the app's JSON as bytes, a description, extension bytes).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data == null ? new byte[0] : data;
        this.description = description;
        this.extension = extension == null ? new byte[0] : extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
