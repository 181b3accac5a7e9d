/*
 * Firebase value encoder that writes the incoming value into the encoder context as a String when
 * mode is 0 and as a Boolean for any other mode.
 */
package com.valmenex;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder implements ValueEncoder {

    public final int mode;

    public JsonValueEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws java.io.IOException {
        switch (this.mode) {
            case 0:
                ((ValueEncoderContext) obj2).add((String) obj);
                break;
            // A value of the other type throws ClassCastException.
            default:
                ((ValueEncoderContext) obj2).add((Boolean) obj);
                break;
        }
    }
}
