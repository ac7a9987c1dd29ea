#!/usr/bin/env python3
"""Makes src/main/assets/lama_fp32.onnx, the stand-in for the LaMa inpainting model, which cannot be had.

It has the inputs and the output that com.app.remind.lama.Lama names: "image" (1x3x512x512, RGB in 0..1)
and "mask" (1x1x512x512, 1 where painted) give a 1x3x512x512 picture in 0..255, the unpainted pixels kept
and the painted ones filled with the mean colour of the unpainted ones. Written as ONNX protobuf by hand
(opset 13), so that no package is needed: python3 build/lama-model.py
"""
import os
import struct


def varint(n):
    out = b""
    while True:
        b = n & 0x7F
        n >>= 7
        out += bytes([b | (0x80 if n else 0)])
        if not n:
            return out


def field(number, value):
    """A length-delimited field (bytes/str/message) or, for an int, a varint field."""
    if isinstance(value, int):
        return varint(number << 3) + varint(value)
    if isinstance(value, str):
        value = value.encode()
    return varint(number << 3 | 2) + varint(len(value)) + value


def node(op, inputs, output):
    return b"".join(field(1, i) for i in inputs) + field(2, output) + field(3, output) + field(4, op)


def tensor(name, dims, data_type, raw):
    return b"".join(field(1, d) for d in dims) + field(2, data_type) + field(8, name) + field(9, raw)


def value_info(name, dims):
    shape = b"".join(field(1, field(1, d)) for d in dims)
    return field(1, name) + field(2, field(1, field(1, 1) + field(2, shape)))


nodes = [
    node("Sub", ["one", "mask"], "kept_mask"),
    node("Mul", ["image", "kept_mask"], "kept"),
    node("ReduceSum", ["kept", "axes"], "kept_sum"),
    node("ReduceSum", ["kept_mask", "axes"], "kept_count"),
    node("Max", ["kept_count", "one"], "count"),
    node("Div", ["kept_sum", "count"], "mean"),
    node("Mul", ["mean", "mask"], "fill"),
    node("Add", ["kept", "fill"], "filled"),
    node("Mul", ["filled", "scale"], "output"),
]
initializers = [
    tensor("one", [], 1, struct.pack("<f", 1.0)),
    tensor("scale", [], 1, struct.pack("<f", 255.0)),
    tensor("axes", [2], 7, struct.pack("<qq", 2, 3)),
]
graph = (b"".join(field(1, n) for n in nodes) + field(2, "lama_stand_in")
         + b"".join(field(5, t) for t in initializers)
         + field(11, value_info("image", [1, 3, 512, 512])) + field(11, value_info("mask", [1, 1, 512, 512]))
         + field(12, value_info("output", [1, 3, 512, 512])))
model = field(1, 7) + field(2, "remind") + field(7, graph) + field(8, field(2, 13))
path = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "lama_fp32.onnx")
with open(path, "wb") as f:
    f.write(model)
