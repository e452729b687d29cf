// Part of the stand-in transfer relay (stubs/servers/TransferRelay.java), not the product's page: the
// link's fragment is "#ID.KEY" (TransferClient.createTransfer: KEY is the 32-byte key, unpadded
// base64url). A payload is sent as TransferClient.pollTransfer opens it: a 12-byte nonce, then the
// UTF-8 JSON sealed with AES-256-GCM (128-bit tag) under KEY, put into the slot api/transfer/ID.
async function sendToTv(payload) {
  const status = document.getElementById('status');
  try {
    const [id, key] = location.hash.slice(1).split('.');
    if (!id || !key) throw new Error('the link has no transfer code');
    const raw = Uint8Array.from(atob(key.replace(/-/g, '+').replace(/_/g, '/')), c => c.charCodeAt(0));
    const aes = await crypto.subtle.importKey('raw', raw, 'AES-GCM', false, ['encrypt']);
    const nonce = crypto.getRandomValues(new Uint8Array(12));
    const sealed = new Uint8Array(await crypto.subtle.encrypt({name: 'AES-GCM', iv: nonce},
      aes, new TextEncoder().encode(JSON.stringify(payload))));
    const body = new Uint8Array(12 + sealed.length);
    body.set(nonce);
    body.set(sealed, 12);
    const resp = await fetch('/api/transfer/' + encodeURIComponent(id), {method: 'PUT', body});
    status.textContent = resp.ok ? 'Sent: look at the TV.'
      : resp.status === 404 ? 'This code has expired: ask the TV for a new one.'
      : resp.status === 409 ? 'Something was already sent with this code.' : 'Not sent: HTTP ' + resp.status;
  } catch (e) {
    status.textContent = 'Not sent: ' + e.message;
  }
}

// A form's filled text fields, by name.
function fields(form) {
  const out = {};
  for (const [k, v] of new FormData(form)) if (typeof v === 'string' && v !== '') out[k] = v;
  return out;
}
