/*
 * Holds the source, middle and thumb image addresses and the file name of one listing image, each
 * read from JSON with a "" default.
 */
package com.torlenor.app.model;

import org.json.JSONObject;

public class YellowPageImage extends NewsClass {
	public YellowPageImage(JSONObject obj) {
		src = JsonGetString(obj, "src", "");
		middle = JsonGetString(obj, "middle", "");
		thumb = JsonGetString(obj, "thumb", "");
		filename = JsonGetString(obj, "filename", "");
	}

	public String src;
	public String middle;
	public String thumb;
	public String filename;
}
