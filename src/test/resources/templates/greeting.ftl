Hola ${name}, tu total es ${total}.
