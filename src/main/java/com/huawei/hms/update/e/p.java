/*
 * Dispatches handler messages to o by code: 101, 102 and 103 each pass the message's Bundle on,
 * and other codes are dropped.
 */
package com.huawei.hms.update.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class p
  extends Handler
{
  final o outer;
  
  p(o outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    // The cast runs before the switch, so a non-Bundle obj throws even for unhandled codes.
    Bundle bundle = (Bundle)message.obj;
    switch (message.what)
    {
    case 101: 
      o.access$10200(this.outer, bundle);
      return;
    case 102: 
      o.access$11600(this.outer, bundle);
      return;
    case 103: 
      o.access$11800(this.outer, bundle);
      return;
    default: 
      return;
    }
  }
}
