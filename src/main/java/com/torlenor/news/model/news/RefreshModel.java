/*
 * A subclass of the base model that declares no fields or methods of its own.
 */
package com.torlenor.news.model.news;

import com.torlenor.uikit.base.BaseModel;

public class RefreshModel extends BaseModel {
}
