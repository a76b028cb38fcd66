package com.callevik.shared.utilities;

/**
 * Lets Hilt expose AuthUtils' early entry point on the singleton component.
 */
public interface HiltWrapper_AuthUtils_AuthUtilsFactoryInterface extends AuthUtils.AuthUtilsFactoryInterface {
}
