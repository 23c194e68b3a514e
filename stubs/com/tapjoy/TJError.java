// Stand-in for the Tapjoy SDK's request error; the stand-in's requests never fail.
package com.tapjoy;

public class TJError {
}
