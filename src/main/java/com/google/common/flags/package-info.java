/**
 * Parameters throughout this package are non-null unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com.google.common.flags;

import javax.annotation.ParametersAreNonnullByDefault;
