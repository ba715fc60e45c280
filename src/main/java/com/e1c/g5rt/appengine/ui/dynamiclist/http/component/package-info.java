/**
 * Carries the non-null parameter default for this package.
 */

@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.dynamiclist.http.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
