/*
 * A marker interface that adds no members and only inherits
 * SimpleWrapperActivity.LocationViewModelFactoryInterface.
 */
package com.callevik.shared.activities;

public interface HiltWrapper_SimpleWrapperActivity_LocationViewModelFactoryInterface extends SimpleWrapperActivity.LocationViewModelFactoryInterface {
}
