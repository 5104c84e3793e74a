package com.google.geostore.base.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class UrlInternalDescriptors {
	public static Descriptors.FileDescriptor descriptor;

	static {
		String[] descriptorData = {"\n\u001dgeostore/base/proto/url.proto\u0012\bgeostore\u001a!geostore/base/proto/options.proto\u001a)net/proto2/bridge/proto/message_set.proto\"\u00e0\u0001\n\bUrlProto\u0012\u000b\n\u0003url\u0018\u0001 \u0002(\t\u0012\u0010\n\blanguage\u0018\u0002 \u0001(\t\u0012\u001c\n\u0014canonical_url_fprint\u0018\u0003 \u0001(\u0003\u0012\u0013\n\u000banchor_text\u0018\u0004 \u0001(\t\u0012\u0010\n\bpagerank\u0018\u0005 \u0001(\u0005\u0012\u0015\n\rporn_restrict\u0018\u0006 \u0001(\b2O\n\u0015message_set_extension\u0012\u0019.proto2.bridge.MessageSet\u0018\u00e5\u00c3\u00b1\u000b \u0001(\u000b2\u0012.geostore.UrlProto:\b\u00ca\u00b9\u00c0\u0091\u0001\u0002\u0010\u0007B)\n\u001ecom.google.geostore.base.proto\u0010\u0001 \u0001(\u0001\u00a0\u0001\u0001"};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				UrlInternalDescriptors.class,
				new String[] {"com.google.geostore.base.proto.proto2api.OptionsInternalDescriptors",
						"com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors"},
				new String[] {"geostore/base/proto/options.proto", "net/proto2/bridge/proto/message_set.proto"}, assigner);
	}
}
