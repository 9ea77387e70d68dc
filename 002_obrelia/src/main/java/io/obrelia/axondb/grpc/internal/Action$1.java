package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.Internal;

final class Action$1 implements Internal.EnumLiteMap<Action> {
    Action$1() {
    }

    @Override
    public Action findValueByNumber(final int number) {
        return Action.forNumber(number);
    }
}
