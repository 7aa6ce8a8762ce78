/*
 * Creates a presenter of type P whenever PresenterLoder has none cached.
 */
package com.velmedex.project.util;

public interface PresenterFactory<P> {
    P create();
}
