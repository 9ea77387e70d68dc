package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.Internal;

final class Role2$1 implements Internal.EnumLiteMap<Role2> {
    @Override
    public Role2 findValueByNumber(int number) {
        return Role2.forNumber(number);
    }
}
