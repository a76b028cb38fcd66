/*
 * Empty marker interface; AudioToneModule binds it to a ContextTarget wrapping the Application.
 */
package com.s.t;

public interface Target {}
